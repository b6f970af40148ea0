/*
 * Single-method callback for SelectionEvent, so it can be implemented as a lambda.
 */
package unnamed;

import java.util.EventListener;

public interface SelectionListener extends EventListener
{
  void onSelection(SelectionEvent e);
}

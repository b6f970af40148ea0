/*
 * Single-method callback for FocusEvent, so it can be implemented as a lambda.
 */
package unnamed;

import java.util.EventListener;

public interface FocusListener extends EventListener
{
  void onFocus(FocusEvent e);
}

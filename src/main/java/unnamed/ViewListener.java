/*
 * Single-method callback for ViewEvent, so it can be implemented as a lambda.
 */
package unnamed;

import java.util.EventListener;

public interface ViewListener extends EventListener
{
  void onView(ViewEvent e);
}

/*
 * Single-method callback for PageEvent, so it can be implemented as a lambda.
 */
package unnamed;

import java.util.EventListener;

public interface PageListener extends EventListener
{
  void onPage(PageEvent e);
}

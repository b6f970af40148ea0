/*
 * Single-method callback for ErrorEvent, so it can be implemented as a lambda.
 */
package unnamed;

import java.util.EventListener;

public interface ErrorListener extends EventListener
{
  void onError(ErrorEvent e);
}

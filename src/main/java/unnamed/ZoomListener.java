/*
 * Single-method callback for ZoomEvent, so it can be implemented as a lambda.
 */
package unnamed;

import java.util.EventListener;

public interface ZoomListener extends EventListener
{
  void onZoom(ZoomEvent e);
}

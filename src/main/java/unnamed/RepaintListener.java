/*
 * Receives an AWT Component directly instead of an EventObject; lambda-compatible.
 */
package unnamed;

import java.awt.Component;
import java.util.EventListener;

public interface RepaintListener extends EventListener
{
  void onRepaint(Component source);
}

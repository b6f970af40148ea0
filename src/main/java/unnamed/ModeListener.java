/*
 * Single-method callback for ModeEvent, so it can be implemented as a lambda.
 */
package unnamed;

import java.util.EventListener;

public interface ModeListener extends EventListener
{
  void onMode(ModeEvent e);
}

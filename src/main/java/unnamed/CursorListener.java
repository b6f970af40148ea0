/*
 * Single-method callback for CursorEvent, so it can be implemented as a lambda.
 */
package unnamed;

import java.util.EventListener;

public interface CursorListener extends EventListener
{
  void onCursor(CursorEvent e);
}

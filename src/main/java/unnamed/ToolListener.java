/*
 * Single-method callback for ToolEvent, so it can be implemented as a lambda.
 */
package unnamed;

import java.util.EventListener;

public interface ToolListener extends EventListener
{
  void onTool(ToolEvent e);
}

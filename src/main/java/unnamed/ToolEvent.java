/*
 * Event that carries only its source, handed to ToolListener.onTool.
 */
package unnamed;

import java.util.EventObject;

public class ToolEvent extends EventObject
{
  public ToolEvent(Object source)
  {
    super(source);
  }
}

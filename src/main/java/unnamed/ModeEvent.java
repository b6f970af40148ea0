/*
 * Event that carries only its source, handed to ModeListener.onMode.
 */
package unnamed;

import java.util.EventObject;

public class ModeEvent extends EventObject
{
  public ModeEvent(Object source)
  {
    super(source);
  }
}

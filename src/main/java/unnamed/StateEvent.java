/*
 * Event that carries only its source, handed to StateListener.onState.
 */
package unnamed;

import java.util.EventObject;

public class StateEvent extends EventObject
{
  public StateEvent(Object source)
  {
    super(source);
  }
}

/*
 * Event that carries only its source, handed to ZoomListener.onZoom.
 */
package unnamed;

import java.util.EventObject;

public class ZoomEvent extends EventObject
{
  public ZoomEvent(Object source)
  {
    super(source);
  }
}

/*
 * Event that carries only its source, shared by all three LoadListener callbacks.
 */
package unnamed;

import java.util.EventObject;

public class LoadEvent extends EventObject
{
  public LoadEvent(Object source)
  {
    super(source);
  }
}

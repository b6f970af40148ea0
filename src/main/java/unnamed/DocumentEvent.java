/*
 * Event that carries only its source, handed to DocumentListener.onDocument.
 */
package unnamed;

import java.util.EventObject;

public class DocumentEvent extends EventObject
{
  public DocumentEvent(Object source)
  {
    super(source);
  }
}

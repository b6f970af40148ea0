/*
 * Single-method callback for DocumentEvent, so it can be implemented as a lambda.
 */
package unnamed;

import java.util.EventListener;

public interface DocumentListener extends EventListener
{
  void onDocument(DocumentEvent e);
}

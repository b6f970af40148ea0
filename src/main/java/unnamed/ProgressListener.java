/*
 * Single-method callback for ProgressEvent, so it can be implemented as a lambda.
 */
package unnamed;

import java.util.EventListener;

public interface ProgressListener extends EventListener
{
  void onProgress(ProgressEvent e);
}

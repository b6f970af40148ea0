/*
 * Three callbacks share LoadEvent, so implementations must be classes, not lambdas.
 */
package unnamed;

import java.util.EventListener;

public interface LoadListener extends EventListener
{
  void onLoad(LoadEvent e);

  void onLoadEnd(LoadEvent e);

  void onLoadError(LoadEvent e);
}

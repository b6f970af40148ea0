/*
 * Single-method supplier of an AWT Frame. In the tests it returns null.
 */
package unnamed;

import java.awt.Frame;

public interface FrameProvider
{
  Frame getFrame();
}

/*
 * Stand-in for the host application's properties framework (not rebuilt): the settings panel of a
 * property node, as the host shows it.
 */
package optflux.core.propertiesmanager;

import javax.swing.JComponent;

public interface IPropertiesPanel {

  /** The Swing component that the host puts in its settings window. */
  JComponent getComponent();
}

/*
 * Stand-in for the host application's properties framework (not rebuilt): a manager that the host
 * registers on a property node, told when the node's values change.
 */
package optflux.core.propertiesmanager;

public interface IPropertiesManager {

  void propertiesChanged(AbstractPropertyNode node);
}

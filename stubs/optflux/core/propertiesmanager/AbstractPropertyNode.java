/*
 * Stand-in for the host application's properties framework (not rebuilt): a node of settings with
 * its id, its in-memory values, its panel and the managers that the host registered on it.
 */
package optflux.core.propertiesmanager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class AbstractPropertyNode {

  private final String id;
  private final List<IPropertiesManager> managers = new ArrayList<>();
  private Map<String, Object> memoryProperties;
  private IPropertiesPanel propertiesPanel;

  public AbstractPropertyNode(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }

  public abstract Map<String, Object> getDefaultProperties();

  /** The object form of a stored string. */
  public abstract Object revert(String propId, String propValue);

  /** The stored string of an object form. */
  public abstract String convert(String propId, Object propValue);

  protected abstract IPropertiesPanel initPropertiesPanel();

  /** The node's current values: one map for the node's life, seeded from the defaults. */
  public Map<String, Object> getMemoryProperties() {
    if (memoryProperties == null)
      memoryProperties = getDefaultProperties();
    return memoryProperties;
  }

  /** The node's panel, built once. */
  public IPropertiesPanel getPropertiesPanel() {
    if (propertiesPanel == null)
      propertiesPanel = initPropertiesPanel();
    return propertiesPanel;
  }

  public void addManager(IPropertiesManager manager) {
    managers.add(manager);
  }

  /** Tells each registered manager that this node's values changed. */
  public void notifyManagers() {
    for (IPropertiesManager manager : managers)
      manager.propertiesChanged(this);
  }
}

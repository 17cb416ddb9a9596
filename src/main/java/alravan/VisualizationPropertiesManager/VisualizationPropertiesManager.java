package alravan.VisualizationPropertiesManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import alravan.properties.EdgeLabelPropertyNode;
import alravan.properties.EdgeShapePropertyNode;
import alravan.properties.NodeLabelPropertyNode;
import alravan.properties.NodeShapePropertyNode;

import optflux.core.propertiesmanager.AbstractPropertyNode;

/**
 * The visualization's one properties manager. It holds the four property nodes and the values that
 * the visualization draws with, brought from the nodes' memory values on each update.
 */
public class VisualizationPropertiesManager {

  private static VisualizationPropertiesManager manager;

  private final List<AbstractPropertyNode> nodes = List.of(new EdgeLabelPropertyNode(),
      new EdgeShapePropertyNode(), new NodeLabelPropertyNode(), new NodeShapePropertyNode());
  private final Map<String, Object> properties = new HashMap<>();

  private VisualizationPropertiesManager() {
    upDateProperties();
  }

  public static VisualizationPropertiesManager getVPManager() {
    if (manager == null)
      manager = new VisualizationPropertiesManager();
    return manager;
  }

  /** The reaction label, reaction shape, metabolite label and metabolite shape nodes. */
  public List<AbstractPropertyNode> getNodes() {
    return nodes;
  }

  /** Brings every node's current memory values into the values the visualization draws with. */
  public void upDateProperties() {
    for (AbstractPropertyNode node : nodes)
      properties.putAll(node.getMemoryProperties());
  }

  /** The value the visualization draws with for a key. */
  public Object getProperty(String key) {
    return properties.get(key);
  }
}

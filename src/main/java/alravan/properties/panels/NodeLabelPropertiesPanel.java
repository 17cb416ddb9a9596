package alravan.properties.panels;

import java.util.Map;

import alravan.properties.VPropertyConstants;

/**
 * Label settings of metabolites, currencies and information nodes, five rows a kind.
 */
public class NodeLabelPropertiesPanel extends PropertiesPanel {

  public NodeLabelPropertiesPanel(Map<String, Object> properties) {
    super(properties);
    for (String kind : new String[] {"Metabolite", "Currency", "Information"})
      addLabelRows("Visualization.Metabolite_Label.", kind,
          VPropertyConstants::decodeMetLabelConstructor);
  }
}

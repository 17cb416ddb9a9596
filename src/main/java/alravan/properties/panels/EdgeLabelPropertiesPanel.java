package alravan.properties.panels;

import java.util.Map;

import alravan.properties.VPropertyConstants;

/**
 * Reaction label settings: font, style, size, font colour and information template.
 */
public class EdgeLabelPropertiesPanel extends PropertiesPanel {

  public EdgeLabelPropertiesPanel(Map<String, Object> properties) {
    super(properties);
    addLabelRows("Visualization.Reaction_Label.", "Reaction",
        VPropertyConstants::decodeReacLabelConstructor);
  }
}

/*
 * Round-trips every node default through convert and revert, and checks that stored texts decode
 * to the expected objects.
 */
package alravan.properties;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import biovisualizer.gui.options.labels.AbstractLabelsConstructor;
import biovisualizer.gui.options.labels.MetaboliteLabelsConstructor;
import biovisualizer.gui.options.labels.ReactionLabelsConstructor;

import java.awt.Color;
import java.awt.Font;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import optflux.core.propertiesmanager.AbstractPropertyNode;

class VPropertyConstantsTest {

  @Test
  void everyDefaultSurvivesConvertThenRevertAndUnknownKeysRevertToNull() {
    // New nodes are used, so their memory and the singleton's are never involved.
    for (AbstractPropertyNode node : List.of(new EdgeLabelPropertyNode(), new EdgeShapePropertyNode(),
        new NodeLabelPropertyNode(), new NodeShapePropertyNode())) {
      for (Map.Entry<String, Object> entry : node.getDefaultProperties().entrySet()) {
        Object value = entry.getValue();
        // Each default goes to its stored string and back to an object.
        Object back = node.revert(entry.getKey(), node.convert(entry.getKey(), value));
        // AbstractLabelsConstructor does not override equals, so a fresh constructor is compared
        // by its class and template instead of with assertEquals.
        if (value instanceof AbstractLabelsConstructor) {
          assertEquals(value.getClass(), back.getClass(), entry.getKey());
          assertEquals(((AbstractLabelsConstructor) value).getTemplate(),
              ((AbstractLabelsConstructor) back).getTemplate(), entry.getKey());
        } else
          assertEquals(value, back, entry.getKey());
      }
      // A key the node does not define is expected to revert to null.
      assertNull(node.revert(node.getId() + ".Unknown", "1"));
    }
  }

  @Test
  void storedTextsComeBackAsTheObjectsTheyName() {
    Map<String, Object> reactionLabel = new EdgeLabelPropertyNode().getDefaultProperties();
    assertEquals("Lucida Bright Regular",
        ((Font) reactionLabel.get("Visualization.Reaction_Label.Font_Reaction")).getName());
    // The style is stored as the int Font.BOLD, not as a name.
    assertEquals(Font.BOLD, reactionLabel.get("Visualization.Reaction_Label.Style_Reaction"));
    assertEquals(10, reactionLabel.get("Visualization.Reaction_Label.Size_Reaction"));
    AbstractLabelsConstructor template = assertInstanceOf(ReactionLabelsConstructor.class,
        reactionLabel.get("Visualization.Reaction_Label.Information_Reaction"));
    // The template keeps its new line, "{id}" then "{EC number}".
    assertEquals("{id}\n{EC number}", template.getTemplate());
    assertInstanceOf(MetaboliteLabelsConstructor.class, new NodeLabelPropertyNode()
        .getDefaultProperties().get("Visualization.Metabolite_Label.Information_Currency"));

    assertEquals(new Color(102, 102, 102, 255), new EdgeShapePropertyNode().getDefaultProperties()
        .get("Visualization.Reaction_Shape.Color_Reaction"));
    // "0_102_102_128" decodes as red 0, green 102, blue 102 and alpha 128.
    assertEquals(new Color(0, 102, 102, 128), VPropertyConstants.decodeColor("0_102_102_128"));
    assertEquals("0_102_102_128", VPropertyConstants.convertColor(new Color(0, 102, 102, 128)));
    // "3.0", the text String.valueOf writes for 3f, reads back as 3f.
    assertEquals(3f, VPropertyConstants.decodeStrokeThickness("3.0"));
  }
}

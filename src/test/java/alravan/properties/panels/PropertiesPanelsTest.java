/*
 * Builds each node's panel, checks that the controls show the node's defaults, and edits controls
 * to check the values that land in the node's memory map.
 */
package alravan.properties.panels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import biovisualizer.gui.options.labels.MetaboliteLabelsConstructor;
import biovisualizer.gui.options.labels.ReactionLabelsConstructor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

import alravan.properties.EdgeLabelPropertyNode;
import alravan.properties.EdgeShapePropertyNode;
import alravan.properties.NodeLabelPropertyNode;
import alravan.properties.NodeShapePropertyNode;

import optflux.core.propertiesmanager.AbstractPropertyNode;

/** Each panel, built headless over its node's memory values, shows them and writes edits back. */
class PropertiesPanelsTest {

  @Test
  void reactionLabelPanel() {
    AbstractPropertyNode node = new EdgeLabelPropertyNode();
    // The node builds the panel over its own memory map, so the edits below are read back from
    // memory.
    Component panel = node.getPropertiesPanel().getComponent();
    Map<String, Object> memory = node.getMemoryProperties();
    assertEquals("Lucida Bright Regular", ((JComboBox<?>) control(panel, "Reaction font")).getSelectedItem());
    // The label size row shows 10.
    assertEquals(10, ((JSpinner) control(panel, "Reaction size")).getValue());

    JComboBox<?> style = (JComboBox<?>) control(panel, "Reaction style");
    assertEquals("bold", style.getSelectedItem());
    // Selecting an item fires the combo box listener, which stores Font.BOLD | Font.ITALIC, which
    // is 3.
    style.setSelectedItem("bold italic");
    assertEquals(Font.BOLD | Font.ITALIC, memory.get("Visualization.Reaction_Label.Style_Reaction"));

    JTextArea template = (JTextArea) control(panel, "Reaction information");
    assertEquals("{id}\n{EC number}", template.getText());
    // setText changes the document and fires the template listener.
    template.setText("{name}\n{id}");
    Object value = memory.get("Visualization.Reaction_Label.Information_Reaction");
    assertInstanceOf(ReactionLabelsConstructor.class, value);
    // convert gives back the exact new template text, new line included.
    assertEquals("{name}\n{id}", node.convert("Visualization.Reaction_Label.Information_Reaction", value));
  }

  @Test
  void reactionShapePanel() {
    AbstractPropertyNode node = new EdgeShapePropertyNode();
    Component panel = node.getPropertiesPanel().getComponent();
    assertEquals(new Color(102, 102, 102, 255), control(panel, "Colour").getBackground());
    assertEquals(2, ((JSpinner) control(panel, "Shape")).getValue());

    JSpinner thickness = (JSpinner) control(panel, "Stroke thickness");
    // Thickness 3.0f plus step 0.5f gives 3.5f.
    thickness.setValue(thickness.getNextValue());
    String key = "Visualization.Reaction_Shape.StrokeThickness_Reaction";
    assertEquals(3.5f, node.getMemoryProperties().get(key));
    // The Float 3.5 is stored as the text "3.5".
    assertEquals("3.5", node.convert(key, node.getMemoryProperties().get(key)));
  }

  @Test
  void metaboliteLabelPanel() {
    AbstractPropertyNode node = new NodeLabelPropertyNode();
    Component panel = node.getPropertiesPanel().getComponent();
    assertEquals(10, ((JSpinner) control(panel, "Currency size")).getValue());

    JComboBox<?> font = (JComboBox<?>) control(panel, "Information font");
    // Serif is selected whether it is in the installed list or not.
    font.setSelectedItem("Serif");
    // The stored font is plain at size 12, whatever the style row holds.
    assertEquals(new Font("Serif", Font.PLAIN, 12),
        node.getMemoryProperties().get("Visualization.Metabolite_Label.Font_Information"));
    ((JTextArea) control(panel, "Metabolite information")).setText("{name}");
    assertInstanceOf(MetaboliteLabelsConstructor.class,
        node.getMemoryProperties().get("Visualization.Metabolite_Label.Information_Metabolite"));
  }

  @Test
  void metaboliteShapePanel() {
    AbstractPropertyNode node = new NodeShapePropertyNode();
    Component panel = node.getPropertiesPanel().getComponent();
    assertEquals(new Color(255, 255, 51, 255), ((JButton) control(panel, "Currency fill colour")).getBackground());

    JSpinner shape = (JSpinner) control(panel, "Information shape");
    // The information shape starts at 0, the spinner's minimum.
    assertEquals(0, shape.getValue());
    // Stepping once gives 1, which is stored as "1".
    shape.setValue(shape.getNextValue());
    String key = "Visualization.Metabolite_Shape.Shape_Information";
    assertEquals("1", node.convert(key, node.getMemoryProperties().get(key)));
  }

  /** The control that the row with this label text is for. */
  private static Component control(Component panel, String label) {
    // Only the panel's direct children are searched, where each row's label sits before its
    // control.
    for (Component row : ((Container) panel).getComponents())
      if (row instanceof JLabel && label.equals(((JLabel) row).getText()))
        return ((JLabel) row).getLabelFor();
    // The failure names the label that no row carries.
    throw new AssertionError("no row labelled " + label);
  }
}

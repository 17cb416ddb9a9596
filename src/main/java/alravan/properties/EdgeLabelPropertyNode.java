/*
 * Supplies the reaction-label settings of the visualization: font, style, size, color and label
 * content, each under a key that starts with this node's prefix. Defaults are written as strings
 * and passed through revert, so the in-memory map holds decoded objects. convert turns those
 * objects back into strings, so the two methods must stay in step key by key. The settings panel
 * edits the in-memory map, and notifyManagers passes changes on to the visualization manager.
 */
package alravan.properties;

import biovisualizer.gui.options.labels.AbstractLabelsConstructor;

import fonts.FontManager;

import java.awt.Color;
import java.awt.Font;
import java.util.HashMap;
import java.util.Map;

import alravan.VisualizationPropertiesManager.VisualizationPropertiesManager;
import alravan.properties.panels.EdgeLabelPropertiesPanel;

import optflux.core.propertiesmanager.AbstractPropertyNode;
import optflux.core.propertiesmanager.IPropertiesPanel;

/**
 * Metabolic Visualizer Edge Label properties.
 */
public class EdgeLabelPropertyNode extends AbstractPropertyNode {

  /**
   * Every key handled below is this id followed by a dot and a property name, so the prefix and
   * the keys must change together.
   */
  public EdgeLabelPropertyNode() {
    super("Visualization.Reaction_Label");
  }

  /**
   * Each default goes through revert, so a key spelled differently from revert's branches is
   * stored with a null value instead of raising an error.
   */
  @Override
  public Map<String, Object> getDefaultProperties() {
    Map<String, Object> props = new HashMap<>();
    props.put(
        "Visualization.Reaction_Label.Font_Reaction",
        this.revert("Visualization.Reaction_Label.Font_Reaction", "Lucida Bright Regular"));
    props.put(
        "Visualization.Reaction_Label.Style_Reaction",
        this.revert("Visualization.Reaction_Label.Style_Reaction", "bold"));
    props.put(
        "Visualization.Reaction_Label.Size_Reaction",
        this.revert("Visualization.Reaction_Label.Size_Reaction", "10"));
    props.put(
        "Visualization.Reaction_Label.FontColor_Reaction",
        this.revert("Visualization.Reaction_Label.FontColor_Reaction", "0_0_0_255"));
    // The content default is a two-line template of brace-delimited fields, decoded into a
    // reaction label constructor.
    props.put(
        "Visualization.Reaction_Label.Information_Reaction",
        this.revert("Visualization.Reaction_Label.Information_Reaction", "{id}\n{EC number}"));
    return props;
  }

  /**
   * Returns null for any id outside the five known keys.
   */
  @Override
  public Object revert(String propId, String propValue) {
    if (propId.equals("Visualization.Reaction_Label.Font_Reaction"))
      return VPropertyConstants.decodeFont(propValue);
    else if (propId.equals("Visualization.Reaction_Label.Style_Reaction"))
      return FontManager.convertStyle(propValue);
    else if (propId.equals("Visualization.Reaction_Label.Size_Reaction"))
      return VPropertyConstants.decodeFontSize(propValue);
    else if (propId.equals("Visualization.Reaction_Label.FontColor_Reaction"))
      return VPropertyConstants.decodeColor(propValue);
    else if (propId.equals("Visualization.Reaction_Label.Information_Reaction"))
      return VPropertyConstants.decodeReacLabelConstructor(propValue);
    else
      return null;
  }

  /**
   * Each branch casts to the type revert produces for that key, so a value of another type throws
   * ClassCastException. Unknown ids fall back to toString, which throws on a null value.
   */
  @Override
  public String convert(String propId, Object propValue) {
    if (propId.equals("Visualization.Reaction_Label.Font_Reaction"))
      return VPropertyConstants.convertFont((Font) propValue);
    else if (propId.equals("Visualization.Reaction_Label.Style_Reaction"))
      return FontManager.convertStyle((Integer) propValue);
    else if (propId.equals("Visualization.Reaction_Label.Size_Reaction"))
      return String.valueOf(propValue);
    else if (propId.equals("Visualization.Reaction_Label.FontColor_Reaction"))
      return VPropertyConstants.convertColor((Color) propValue);
    else if (propId.equals("Visualization.Reaction_Label.Information_Reaction"))
      return VPropertyConstants.convertLabelConstructor((AbstractLabelsConstructor) propValue);
    else
      return propValue.toString();
  }

  @Override
  protected IPropertiesPanel initPropertiesPanel() {
    return new EdgeLabelPropertiesPanel(getMemoryProperties());
  }

  @Override
  public void notifyManagers() {
    super.notifyManagers();
    // Runs after the base notification, so the shared visualization manager updates its properties
    // only once the base listeners have been told.
    VisualizationPropertiesManager.getVPManager().upDateProperties();
  }

}

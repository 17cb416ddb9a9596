/*
 * Holds the label settings for three node groups, Metabolite, Currency and Information, each with
 * the same five properties: font, style, size, color and content. A key is the Metabolite_Label
 * prefix plus a property and group suffix, for example Font_Currency. revert picks a decoder by
 * property kind whatever the group, and convert encodes the decoded object back.
 * getDefaultProperties builds its map by running string defaults through revert. The panel edits
 * the in-memory properties, and notifyManagers forwards changes to the visualization manager.
 */
package alravan.properties;

import biovisualizer.gui.options.labels.AbstractLabelsConstructor;

import fonts.FontManager;

import java.awt.Color;
import java.awt.Font;
import java.util.HashMap;
import java.util.Map;

import alravan.VisualizationPropertiesManager.VisualizationPropertiesManager;
import alravan.properties.panels.NodeLabelPropertiesPanel;

import optflux.core.propertiesmanager.AbstractPropertyNode;
import optflux.core.propertiesmanager.IPropertiesPanel;

import utilities.datastructures.map.MapUtils;

public class NodeLabelPropertyNode extends AbstractPropertyNode {
  /**
   * The prefix given here must match the start of all fifteen keys below.
   */
  public NodeLabelPropertyNode() {
    super("Visualization.Metabolite_Label");
  }

  @Override
  public Map<String, Object> getDefaultProperties() {
    // All three groups get identical defaults and only the key suffix differs, so the map ends up
    // with fifteen decoded values.
    Map<String, Object> props = new HashMap<>();

    // metabolites
    props.put("Visualization.Metabolite_Label.Font_Metabolite",
        this.revert("Visualization.Metabolite_Label.Font_Metabolite", "Lucida Bright Regular"));
    props.put("Visualization.Metabolite_Label.Style_Metabolite",
        this.revert("Visualization.Metabolite_Label.Style_Metabolite", "bold"));
    props.put("Visualization.Metabolite_Label.Size_Metabolite",
        this.revert("Visualization.Metabolite_Label.Size_Metabolite", "10"));
    props.put("Visualization.Metabolite_Label.FontColor_Metabolite",
        this.revert("Visualization.Metabolite_Label.FontColor_Metabolite", "0_0_0_255"));
    // Label content is a brace-delimited template decoded into a metabolite label constructor,
    // here with the single {id} field.
    props.put("Visualization.Metabolite_Label.Information_Metabolite", this.revert(
        "Visualization.Metabolite_Label.Information_Metabolite", "{id}"));

    // currencies
    props.put("Visualization.Metabolite_Label.Font_Currency",
        this.revert("Visualization.Metabolite_Label.Font_Currency", "Lucida Bright Regular"));
    props.put("Visualization.Metabolite_Label.Style_Currency",
        this.revert("Visualization.Metabolite_Label.Style_Currency", "bold"));
    props.put("Visualization.Metabolite_Label.Size_Currency",
        this.revert("Visualization.Metabolite_Label.Size_Currency", "10"));
    props.put("Visualization.Metabolite_Label.FontColor_Currency",
        this.revert("Visualization.Metabolite_Label.FontColor_Currency", "0_0_0_255"));
    props.put("Visualization.Metabolite_Label.Information_Currency", this.revert("Visualization.Metabolite_Label.Information_Currency",
        "{id}"));

    // informationnodes
    props.put("Visualization.Metabolite_Label.Font_Information",
        this.revert("Visualization.Metabolite_Label.Font_Information", "Lucida Bright Regular"));
    props.put("Visualization.Metabolite_Label.Style_Information",
        this.revert("Visualization.Metabolite_Label.Style_Information", "bold"));
    props.put("Visualization.Metabolite_Label.Size_Information",
        this.revert("Visualization.Metabolite_Label.Size_Information", "10"));
    props.put("Visualization.Metabolite_Label.FontColor_Information",
        this.revert("Visualization.Metabolite_Label.FontColor_Information", "0_0_0_255"));
    props.put("Visualization.Metabolite_Label.Information_Information", this.revert("Visualization.Metabolite_Label.Information_Information",
        "{id}"));
    // The finished map is passed to MapUtils.prettyPrint each time defaults are built, just before
    // it is returned.
    MapUtils.prettyPrint(props);

    return props;
  }

  /**
   * Declared public, which widens the protected method it overrides. The panel receives the node's
   * in-memory properties map.
   */
  public IPropertiesPanel initPropertiesPanel() {
    return new NodeLabelPropertiesPanel(this.getMemoryProperties());
  }

  /**
   * Dispatch depends only on the property kind. Each chain lists the three group ids, so a new
   * group needs its id added to every chain here and in convert, or revert returns null for it.
   */
  @Override
  public Object revert(String propId, String propValue) {
    if (propId.equals("Visualization.Metabolite_Label.Font_Metabolite") || propId.equals("Visualization.Metabolite_Label.Font_Currency")
        || propId.equals("Visualization.Metabolite_Label.Font_Information"))
      return VPropertyConstants.decodeFont(propValue);
    else if (propId.equals("Visualization.Metabolite_Label.Style_Metabolite") || propId.equals("Visualization.Metabolite_Label.Style_Currency")
        || propId.equals("Visualization.Metabolite_Label.Style_Information"))
      return FontManager.convertStyle(propValue);
    else if (propId.equals("Visualization.Metabolite_Label.Size_Metabolite") || propId.equals("Visualization.Metabolite_Label.Size_Currency")
        || propId.equals("Visualization.Metabolite_Label.Size_Information"))
      return VPropertyConstants.decodeFontSize(propValue);
    else if (propId.equals("Visualization.Metabolite_Label.FontColor_Metabolite")
        || propId.equals("Visualization.Metabolite_Label.FontColor_Currency")
        || propId.equals("Visualization.Metabolite_Label.FontColor_Information"))
      return VPropertyConstants.decodeColor(propValue);
    else if (propId.equals("Visualization.Metabolite_Label.Information_Metabolite")
        || propId.equals("Visualization.Metabolite_Label.Information_Currency")
        || propId.equals("Visualization.Metabolite_Label.Information_Information"))
      return VPropertyConstants.decodeMetLabelConstructor(propValue);
    else
      return null;
  }

  /**
   * Mirrors revert branch for branch. Styles must be Integer, and fonts, colors and label
   * constructors must be their own types, or the casts throw ClassCastException. Unknown ids use
   * toString, which fails on a null value.
   */
  @Override
  public String convert(String propId, Object propValue) {
    if (propId.equals("Visualization.Metabolite_Label.Font_Metabolite") || propId.equals("Visualization.Metabolite_Label.Font_Currency")
        || propId.equals("Visualization.Metabolite_Label.Font_Information"))
      return VPropertyConstants.convertFont((Font) propValue);
    else if (propId.equals("Visualization.Metabolite_Label.Style_Metabolite")
        || propId.equals("Visualization.Metabolite_Label.Style_Currency") || propId.equals("Visualization.Metabolite_Label.Style_Information"))
      return FontManager.convertStyle((Integer) propValue);
    else if (propId.equals("Visualization.Metabolite_Label.Size_Metabolite")
        || propId.equals("Visualization.Metabolite_Label.Size_Currency") || propId.equals("Visualization.Metabolite_Label.Size_Information"))
      return String.valueOf(propValue);
    else if (propId.equals("Visualization.Metabolite_Label.FontColor_Metabolite")
        || propId.equals("Visualization.Metabolite_Label.FontColor_Currency")
        || propId.equals("Visualization.Metabolite_Label.FontColor_Information"))
      return VPropertyConstants.convertColor((Color) propValue);
    else if (propId.equals("Visualization.Metabolite_Label.Information_Metabolite")
        || propId.equals("Visualization.Metabolite_Label.Information_Currency")
        || propId.equals("Visualization.Metabolite_Label.Information_Information"))
      return VPropertyConstants.convertLabelConstructor((AbstractLabelsConstructor) propValue);
    else
      return propValue.toString();
  }

  @Override
  public void notifyManagers() {
    super.notifyManagers();
    // Runs after the base notification, then the shared visualization manager updates its
    // properties.
    VisualizationPropertiesManager.getVPManager().upDateProperties();
  }

}

/*
 * Holds the shape settings for the Metabolite, Currency and Information node groups, twelve keys
 * under the Metabolite_Shape prefix: a shape code, fill color, stroke thickness and stroke color
 * for each group. Defaults are written as strings and decoded through revert, which picks a
 * decoder by property kind across all groups. convert writes the decoded values back as strings.
 * The shape panel edits the in-memory map, and notifyManagers passes changes on to the
 * visualization manager.
 */
package alravan.properties;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

import alravan.VisualizationPropertiesManager.VisualizationPropertiesManager;
import alravan.properties.panels.NodeShapePropertiesPanel;

import optflux.core.propertiesmanager.AbstractPropertyNode;
import optflux.core.propertiesmanager.IPropertiesPanel;

public class NodeShapePropertyNode extends AbstractPropertyNode{

	public NodeShapePropertyNode() {
		super("Visualization.Metabolite_Shape");	
	}

	
	@Override
	public Map<String, Object> getDefaultProperties() {
		// The groups differ only in shape code and fill color. Metabolite and Currency use shape
		// code 1 with different fills, while Information uses code 0. Every group gets stroke
		// thickness 2 and the same stroke color string.
		Map<String, Object> props = new HashMap<String, Object>();
		//metablites
		props.put("Visualization.Metabolite_Shape.Shape_Metabolite",
				this.revert("Visualization.Metabolite_Shape.Shape_Metabolite", "1"));
		props.put("Visualization.Metabolite_Shape.FillColor_Metabolite",
				this.revert("Visualization.Metabolite_Shape.FillColor_Metabolite", "153_255_102_255"));
		props.put("Visualization.Metabolite_Shape.StrokeThickness_Metabolite",
				this.revert("Visualization.Metabolite_Shape.StrokeThickness_Metabolite", "2"));
		props.put("Visualization.Metabolite_Shape.StrokeColor_Metabolite",
				this.revert("Visualization.Metabolite_Shape.StrokeColor_Metabolite", "102_102_102_255"));

		//currencies
		props.put("Visualization.Metabolite_Shape.Shape_Currency",
				this.revert("Visualization.Metabolite_Shape.Shape_Currency", "1"));
		props.put("Visualization.Metabolite_Shape.FillColor_Currency",
				this.revert("Visualization.Metabolite_Shape.FillColor_Currency", "255_255_51_255"));
		props.put("Visualization.Metabolite_Shape.StrokeThickness_Currency",
				this.revert("Visualization.Metabolite_Shape.StrokeThickness_Currency", "2"));
		props.put("Visualization.Metabolite_Shape.StrokeColor_Currency",
				this.revert("Visualization.Metabolite_Shape.StrokeColor_Currency", "102_102_102_255"));

		//informationnodes
		props.put("Visualization.Metabolite_Shape.Shape_Information",
				this.revert("Visualization.Metabolite_Shape.Shape_Information", "0"));
		props.put("Visualization.Metabolite_Shape.FillColor_Information",
				this.revert("Visualization.Metabolite_Shape.FillColor_Information", "0_102_102_255"));
		props.put("Visualization.Metabolite_Shape.StrokeThickness_Information",
				this.revert("Visualization.Metabolite_Shape.StrokeThickness_Information", "2"));
		props.put("Visualization.Metabolite_Shape.StrokeColor_Information",
				this.revert("Visualization.Metabolite_Shape.StrokeColor_Information", "102_102_102_255"));
		
		return props;
	}

	/**
	 * The panel is built around getMemoryProperties(), the properties map the base class keeps in
	 * memory, so edits made there are what convert later encodes.
	 */
	@Override
	public IPropertiesPanel initPropertiesPanel() {
		return new NodeShapePropertiesPanel(this.getMemoryProperties());
	}
	
	
	/**
	 * Fill and stroke colors both go through decodeColor. Each chain lists the three group
	 * suffixes, so an id left out of a chain makes revert return null, and getDefaultProperties
	 * then stores null for that key.
	 */
	@Override
	public Object revert(String propId, String propValue) {
		if (propId.equals("Visualization.Metabolite_Shape.Shape_Metabolite")||
				propId.equals("Visualization.Metabolite_Shape.Shape_Currency")||
				propId.equals("Visualization.Metabolite_Shape.Shape_Information"))
			return VPropertyConstants.decodeShape(propValue);
		else if (propId.equals("Visualization.Metabolite_Shape.FillColor_Metabolite")||
				propId.equals("Visualization.Metabolite_Shape.FillColor_Currency")||
				propId.equals("Visualization.Metabolite_Shape.FillColor_Information"))
			return VPropertyConstants.decodeColor(propValue);
		else if (propId.equals("Visualization.Metabolite_Shape.StrokeThickness_Metabolite")||
				propId.equals("Visualization.Metabolite_Shape.StrokeThickness_Currency")||
				propId.equals("Visualization.Metabolite_Shape.StrokeThickness_Information"))
			return VPropertyConstants.decodeStrokeThickness(propValue);
		else if (propId.equals("Visualization.Metabolite_Shape.StrokeColor_Metabolite")||
				propId.equals("Visualization.Metabolite_Shape.StrokeColor_Currency")||
				propId.equals("Visualization.Metabolite_Shape.StrokeColor_Information"))
			return VPropertyConstants.decodeColor(propValue);
		else
			return null;
	}
	
	/**
	 * Shape codes and thicknesses are written with String.valueOf, giving the text that
	 * decodeShape and decodeStrokeThickness parse on the way back. Colors must be Color instances
	 * or the cast throws ClassCastException. Unknown ids fall back to toString, which fails on a
	 * null value.
	 */
	@Override
	public String convert(String propId, Object propValue) {
		if (propId.equals("Visualization.Metabolite_Shape.Shape_Metabolite")||
				propId.equals("Visualization.Metabolite_Shape.Shape_Currency")||
				propId.equals("Visualization.Metabolite_Shape.Shape_Information"))
			return String.valueOf(propValue);
		else if (propId.equals("Visualization.Metabolite_Shape.FillColor_Metabolite")||
				propId.equals("Visualization.Metabolite_Shape.FillColor_Currency")||
				propId.equals("Visualization.Metabolite_Shape.FillColor_Information"))
			return VPropertyConstants.convertColor((Color) propValue);
		else if (propId.equals("Visualization.Metabolite_Shape.StrokeThickness_Metabolite")||
				propId.equals("Visualization.Metabolite_Shape.StrokeThickness_Currency")||
				propId.equals("Visualization.Metabolite_Shape.StrokeThickness_Information"))
			return String.valueOf(propValue);
		else if (propId.equals("Visualization.Metabolite_Shape.StrokeColor_Metabolite")||
				propId.equals("Visualization.Metabolite_Shape.StrokeColor_Currency")||
				propId.equals("Visualization.Metabolite_Shape.StrokeColor_Information"))
			return VPropertyConstants.convertColor((Color) propValue);
		else
			return propValue.toString();
	}
	

	 @Override
	 public void notifyManagers() {
		    super.notifyManagers();
		    // Called after the base notification, so the shared visualization manager updates only
		    // once the base listeners have been told.
		    VisualizationPropertiesManager.getVPManager().upDateProperties();
	 }
}

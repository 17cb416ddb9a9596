/*
 * Holds the reaction shape settings (shape code, body color, stroke thickness and stroke color)
 * under the Reaction_Shape prefix. getDefaultProperties decodes string defaults through revert,
 * and convert encodes the stored objects back to strings. notifyManagers forwards changes to the
 * visualization manager after the base notification.
 */
package alravan.properties;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

import alravan.VisualizationPropertiesManager.VisualizationPropertiesManager;
import alravan.properties.panels.EdgeShapePropertiesPanel;

import optflux.core.propertiesmanager.AbstractPropertyNode;
import optflux.core.propertiesmanager.IPropertiesPanel;

public class EdgeShapePropertyNode extends AbstractPropertyNode{

	public EdgeShapePropertyNode() {
		super("Visualization.Reaction_Shape");	
	}

	@Override
	public Map<String, Object> getDefaultProperties() {
		Map<String, Object> props = new HashMap<>();
		// The shape default is a numeric code that decodeShape interprets. Body and stroke start
		// with the same color string.
		props.put("Visualization.Reaction_Shape.Shape_Reaction",
				this.revert("Visualization.Reaction_Shape.Shape_Reaction", "2"));
		props.put("Visualization.Reaction_Shape.Color_Reaction",
				this.revert("Visualization.Reaction_Shape.Color_Reaction", "102_102_102_255"));
		props.put("Visualization.Reaction_Shape.StrokeThickness_Reaction",
				this.revert("Visualization.Reaction_Shape.StrokeThickness_Reaction", "3"));
		props.put("Visualization.Reaction_Shape.StrokeColor_Reaction",
				this.revert("Visualization.Reaction_Shape.StrokeColor_Reaction", "102_102_102_255"));
		return props;
	}
	
	/**
	 * Both color keys use decodeColor. Unknown ids return null, which getDefaultProperties would
	 * store as a null value.
	 */
	@Override
	public Object revert(String propId, String propValue) {
		if (propId.equals("Visualization.Reaction_Shape.Shape_Reaction"))
			return VPropertyConstants.decodeShape(propValue);
		else if (propId.equals("Visualization.Reaction_Shape.Color_Reaction"))
			return VPropertyConstants.decodeColor(propValue);
		else if (propId.equals("Visualization.Reaction_Shape.StrokeThickness_Reaction"))
			return VPropertyConstants.decodeStrokeThickness(propValue);
		else if (propId.equals("Visualization.Reaction_Shape.StrokeColor_Reaction"))
			return VPropertyConstants.decodeColor(propValue);
		else
			return null;
	}
	
	/**
	 * Shape and thickness are written with String.valueOf, so decodeShape and
	 * decodeStrokeThickness must read that text form back. Colors are cast to Color and throw
	 * ClassCastException on other types.
	 */
	@Override
	public String convert(String propId, Object propValue) {
		if (propId.equals("Visualization.Reaction_Shape.Shape_Reaction"))
			return String.valueOf(propValue);
		else if (propId.equals("Visualization.Reaction_Shape.Color_Reaction"))
			return VPropertyConstants.convertColor((Color) propValue);
		else if (propId.equals("Visualization.Reaction_Shape.StrokeThickness_Reaction"))
			return String.valueOf(propValue);
		else if (propId.equals("Visualization.Reaction_Shape.StrokeColor_Reaction"))
			return VPropertyConstants.convertColor((Color) propValue);
		else
			return propValue.toString();
	}
	
	@Override
	protected IPropertiesPanel initPropertiesPanel() {
		return new EdgeShapePropertiesPanel(getMemoryProperties());
	}
	
	 @Override
	 public void notifyManagers() {
		    super.notifyManagers();
		    // Called after the base notification, so the shared visualization manager updates only
		    // once the base listeners have been told.
		    VisualizationPropertiesManager.getVPManager().upDateProperties();
	 }
}

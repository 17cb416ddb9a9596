/*
 * Builds the reaction shape rows, each writing edits into the given map under its key.
 */
package alravan.properties.panels;

import java.util.Map;

/**
 * Reaction shape settings: shape, colour, stroke thickness and stroke colour.
 */
public class EdgeShapePropertiesPanel extends PropertiesPanel {

	public EdgeShapePropertiesPanel(Map<String, Object> properties) {
		super(properties);
		// The shape is an Integer from 0 upward in steps of 1.
		addNumberRow("Shape", "Visualization.Reaction_Shape.Shape_Reaction", 0, 1);
		addColorRow("Colour", "Visualization.Reaction_Shape.Color_Reaction");
		// A Float minimum and step keep the thickness a Float, such as 3.0 to 3.5.
		addNumberRow("Stroke thickness", "Visualization.Reaction_Shape.StrokeThickness_Reaction", 0f, 0.5f);
		addColorRow("Stroke colour", "Visualization.Reaction_Shape.StrokeColor_Reaction");
	}
}

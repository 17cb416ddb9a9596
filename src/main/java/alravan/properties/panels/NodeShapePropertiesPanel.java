/*
 * Builds the same four shape rows for each of three node kinds, twelve rows in all.
 */
package alravan.properties.panels;

import java.util.Map;

/**
 * Shape settings of metabolites, currencies and information nodes, four rows a kind.
 */
public class NodeShapePropertiesPanel extends PropertiesPanel {

	public NodeShapePropertiesPanel(Map<String, Object> properties) {
		super(properties);
		for (String kind : new String[] {"Metabolite", "Currency", "Information"}) {
			// Keys join prefix, setting and kind, such as
			// "Visualization.Metabolite_Shape.Shape_Currency".
			addNumberRow(kind + " shape", "Visualization.Metabolite_Shape.Shape_" + kind, 0, 1);
			addColorRow(kind + " fill colour", "Visualization.Metabolite_Shape.FillColor_" + kind);
			// 0f and 0.5f match the Float thickness values.
			addNumberRow(kind + " stroke thickness", "Visualization.Metabolite_Shape.StrokeThickness_" + kind, 0f, 0.5f);
			addColorRow(kind + " stroke colour", "Visualization.Metabolite_Shape.StrokeColor_" + kind);
		}
	}
}

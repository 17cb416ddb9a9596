/*
 * Stand-in for the visualizer's label constructor of metabolites: the template of a metabolite,
 * currency or information node label.
 */
package biovisualizer.gui.options.labels;

public class MetaboliteLabelsConstructor extends AbstractLabelsConstructor {

  public MetaboliteLabelsConstructor(String template) {
    super(template);
  }
}

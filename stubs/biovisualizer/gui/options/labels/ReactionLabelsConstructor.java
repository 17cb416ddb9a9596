/*
 * Stand-in for the visualizer's label constructor of reactions: the template of a reaction label.
 */
package biovisualizer.gui.options.labels;

public class ReactionLabelsConstructor extends AbstractLabelsConstructor {

  public ReactionLabelsConstructor(String template) {
    super(template);
  }
}

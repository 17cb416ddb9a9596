/*
 * Stand-in for the visualizer's label constructor: it keeps the label template, such as
 * "{id}\n{EC number}", and gives it back. The visualizer's label building is not rebuilt.
 */
package biovisualizer.gui.options.labels;

public abstract class AbstractLabelsConstructor {

  private final String template;

  protected AbstractLabelsConstructor(String template) {
    this.template = template;
  }

  /** The template this constructor was made from, new lines kept. */
  public String getTemplate() {
    return template;
  }
}

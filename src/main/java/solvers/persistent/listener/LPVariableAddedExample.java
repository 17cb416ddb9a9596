package solvers.persistent.listener;

import solvers.lp.LPVariable;

/**
 * Makes the event sent when a variable is added to a persistent LP problem, and prints what it
 * carries.
 */
public class LPVariableAddedExample {

    public static void main(String[] args) {
        String problem = "persistent LP problem";
        LPVariable variable = new LPVariable("x1");
        LPVariableAddedEvent event = new LPVariableAddedEvent(problem, variable);
        System.out.println("source: " + event.getSource());
        System.out.println("get_variable(): " + event.get_variable().getName()
                + (event.get_variable() == variable ? " (the variable it was made with)" : " (another variable)"));
    }

}

/*
 * Checks that the event gives back its source and variable, and that a null source is refused.
 */
package solvers.persistent.listener;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import solvers.lp.LPVariable;

class LPVariableAddedEventTest {

    @Test
    void givesBackItsVariableAndRefusesANullSource() {
        Object problem = new Object();
        LPVariable variable = new LPVariable("x1");
        // The test expects the event to keep these same objects, not copies.
        LPVariableAddedEvent event = new LPVariableAddedEvent(problem, variable);
        assertSame(variable, event.get_variable());
        assertSame(problem, event.getSource());
        // A null source is expected to throw IllegalArgumentException when the event is
        // constructed.
        assertThrows(IllegalArgumentException.class, () -> new LPVariableAddedEvent(null, variable));
    }

}

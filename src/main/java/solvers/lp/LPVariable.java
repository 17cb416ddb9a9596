package solvers.lp;

/**
 * A variable of an LP problem, known by its name.
 */
public class LPVariable {
    private final String name;

    public LPVariable(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}

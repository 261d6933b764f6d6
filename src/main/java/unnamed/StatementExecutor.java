package unnamed;

/** Runs a database statement given as text. */
public interface StatementExecutor {
    void execute(String statement);
}

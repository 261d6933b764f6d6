package unnamed;

/**
 * Where the screens get their data: the shipped IR tables and the local database.
 */
public final class IrRepository {
    public final IrDataSource dataSource;
    public final LocalDataSource localDataSource;

    public IrRepository(IrDataSource dataSource, LocalDataSource localDataSource) {
        this.dataSource = dataSource;
        this.localDataSource = localDataSource;
    }
}

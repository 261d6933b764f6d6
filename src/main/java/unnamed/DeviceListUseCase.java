package unnamed;

/**
 * The home screen's access to the saved remotes.
 */
public final class DeviceListUseCase {
    public final LocalDataSource repository;

    public DeviceListUseCase(LocalDataSource repository) {
        this.repository = repository;
    }
}

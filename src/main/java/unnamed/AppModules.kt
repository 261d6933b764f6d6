package unnamed

import androidx.room.Room
import com.fenrivio.airremote.acair.data.source.local.LocalDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.dsl.onClose

/**
 * The app's Koin modules: one database, the data sources and repository over it, and a new view
 * model for each screen that asks.
 */
object AppModules {
    const val DATABASE_NAME = "air_remote.db"

    @JvmField
    val modules: List<Module> = listOf(module {
        // The screens query on the main thread. Stopping Koin closes the database.
        single {
            Room.databaseBuilder(androidContext(), LocalDatabase::class.java, DATABASE_NAME)
                .allowMainThreadQueries()
                .build()
        } onClose { it?.close() }
        single { LocalDataSource(get()) }
        single { IrDataSource() }
        single { IrRepository(get(), get()) }
        factory { DeviceListUseCase(get()) }
        factory { DeviceListViewModel(get()) }
        factory { DeviceViewModel(get()) }
        factory { PowerViewModel(get()) }
    })
}

package video.joinbits.injection

import android.content.Context
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Places.initialize runs in App.onCreate, before the first shipping-address search asks for it.
     */
    @Provides
    fun providePlacesClient(@ApplicationContext appContext: Context): PlacesClient =
        Places.createClient(appContext)
}

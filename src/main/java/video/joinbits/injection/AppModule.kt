package video.joinbits.injection

import android.content.Context
import com.google.android.libraries.places.api.net.LocalPlacesClient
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
     * The Places server can't be reached here: the stand-in answers from the addresses that it holds.
     */
    @Provides
    fun providePlacesClient(@ApplicationContext appContext: Context): PlacesClient =
        LocalPlacesClient()
}

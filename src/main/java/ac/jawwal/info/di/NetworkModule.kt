/*
 * Registers with Koin a single Ktor HttpClient, read from BuildConfiguration once and reused.
 */
package ac.jawwal.info.di

import ac.jawwal.info.network.helpers.BuildConfiguration
import io.ktor.client.HttpClient
import org.koin.dsl.module

val networkModule = module {
    single<HttpClient> { BuildConfiguration.ktorHttpClient }
}

/*
 * Builds an Intent that launches an activity and carries a navigation graph resource id, a
 * destination id and an argument bundle as extras. On the receiving side, handleNavigation
 * rebuilds a NavController's graph from those extras. Each setter writes one extra into the single
 * intent created at construction and returns the builder for chaining. startActivity and getIntent
 * both use that same intent, so values set earlier remain on it.
 */
package ac.jawwal.info.utils

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavGraph

import kotlinx.coroutines.runBlocking

import timber.log.Timber

class NavigationBuilder(context: Context) {
    companion object {
        private const val ROUTE_PROFILE = "/profile"
        const val KEY_GRAPH_ID = ("ac.jawwal.info:graphResId")
        const val KEY_DESTINATION_ID = ("ac.jawwal.info:destinationId")
        const val KEY_DESTINATION_EXTRAS = ("ac.jawwal.info:destinationExtras")
        const val KEY_FROM_START = ("fromStartActivity")

        /**
         * Each bundle entry becomes a graph-level argument whose default value is the entry's
         * value, with a null value replaced by an empty string.
         */
        private fun addArguments(newGraph: NavGraph, arguments: Bundle?) {
            if (arguments != null)
                for (key in arguments.keySet()) {
                    newGraph.addArgument(key,
                        NavArgument.Builder()
                            .setDefaultValue(arguments.get(key) ?: "")
                            .build())
                }
        }

        fun NavController.handleNavigation(intent: Intent?) {
            Timber.d("handle navigation")
            val newGraph = navInflater.inflate(intent?.getIntExtra(KEY_GRAPH_ID, 0) ?: 0)
            // Without the extra, the inflated graph's own start destination is used, so the start
            // stays unchanged.
            val destinationId =
                intent?.getIntExtra(KEY_DESTINATION_ID, newGraph.startDestinationId) ?: newGraph.startDestinationId
            val arguments = intent?.getBundleExtra(KEY_DESTINATION_EXTRAS)
            Timber.d("args are: $arguments")
            addArguments(newGraph, arguments)
            // The start destination is overridden before the graph is assigned, so navigation
            // opens directly at the requested destination with the added arguments.
            newGraph.setStartDestination(destinationId)
            graph = newGraph
        }

        /**
         * Plain-argument form of the extension, for callers that cannot use extension syntax.
         */
        @JvmName("handleNavigationOf") fun handleNavigation(navController: NavController, intent: Intent?) = navController.handleNavigation(intent)
    }

    private val mContext = context
    /**
     * Must stay below mContext, because initIntent reads mContext during property initialisation.
     */
    private val mIntent: Intent = initIntent()

    /**
     * An Activity context targets its own class. Any other context uses the package's launch
     * intent, or an empty Intent if there is none.
     */
    private fun initIntent(): Intent {
        return when (mContext) {
            is Activity -> Intent(mContext, mContext.javaClass)
            else -> mContext.packageManager.getLaunchIntentForPackage(
                mContext.packageName
            ) ?: Intent()
        }
    }

    fun setComponentName(activityClass: Class<out Activity>): NavigationBuilder {
        return setComponentName(
            ComponentName(mContext, activityClass))
    }

    fun setComponentName(componentName: ComponentName): NavigationBuilder {
        mIntent.component = componentName
        return this
    }


    /**
     * A null id leaves the intent unchanged, so any value set earlier stays in place;
     * setDestination and setArguments behave the same way.
     */
    fun setGraph(@NavigationRes graphResId: Int?): NavigationBuilder {
        if (graphResId != null) mIntent.putExtra(KEY_GRAPH_ID, graphResId)
        return this
    }


    fun setDestination(@IdRes destId: Int?): NavigationBuilder {
        if (destId != null) mIntent.putExtra(KEY_DESTINATION_ID, destId)
        return this
    }


    fun setArguments(args: Bundle?): NavigationBuilder {
        if (args != null) mIntent.putExtra(KEY_DESTINATION_EXTRAS, args)
        return this
    }

    fun startActivity() {
        runBlocking { mContext.startActivity(getIntent()) }
    }


    fun getIntent(): Intent {
        return mIntent
    }
}

// Stand-in for Gradle's Kotlin DSL, which no registry serves: what StylePlugin calls.
package org.gradle.kotlin.dsl

import org.gradle.api.Plugin
import org.gradle.api.Project

inline fun <reified T : Plugin<*>> Project.apply() = pluginManager.apply(T::class.java)

inline fun <reified T : Any> Project.configure(block: T.() -> Unit) = extensions.getByType(T::class.java).block()

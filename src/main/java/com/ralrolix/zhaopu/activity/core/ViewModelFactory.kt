/*
 * Builds view models by reflection, passing a newly made argument when the constructor takes one,
 * and is shared through a lazily created single instance.
 */
package com.ralrolix.zhaopu.activity.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val constructors = modelClass.constructors[0]
        val parameterTypes = constructors.parameterTypes
        // 判断是否有参构造
        if (parameterTypes.isNotEmpty()) {
            val parameterType = parameterTypes[0]
            if (parameterType != null) {
                // Only a public constructor taking exactly that one type is matched, and the
                // argument is made with that type's no-arg constructor.
                return modelClass.getConstructor(parameterType)
                    .newInstance(parameterType.newInstance())
            }
        }
        return modelClass.newInstance()
    }

    companion object {

        private var sInstance: ViewModelFactory? = null

        fun getInstance(): ViewModelFactory {
            if (sInstance == null) {
                sInstance = ViewModelFactory()
            }
            return sInstance!!
        }
    }

}

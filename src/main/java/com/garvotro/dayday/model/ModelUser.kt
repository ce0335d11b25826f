/*
 * Realm record for one user that owns lists of contents, comments and to-dos, one settings object,
 * three fixed string and time pairs, and a default price.
 */
package com.garvotro.dayday.model

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Defaults give Realm its no-argument constructor, and userSetting starts as a new
 * ModelUserSetting, not null.
 */
open class ModelUser(
    var userID : String? = null,
    var userContents : RealmList<ModelContents> = RealmList(),
    var userSetting : ModelUserSetting? = ModelUserSetting(),
    var userComment : RealmList<ModelComment> = RealmList(),
    var userTodo : RealmList<ModelTodo> = RealmList(),
    var userFixedFirst : String? = null,
    var userFixedSecond : String? = null,
    var userFixedThird : String? = null,
    var userFixedFirstTime : String? = null,
    var userFixedSecondTime : String? = null,
    var userFixedThirdTime : String? = null,
    var userDefaultPrice : String? = null,
    ) : RealmObject()

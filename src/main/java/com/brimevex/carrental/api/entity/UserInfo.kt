/*
 * Holds a user's identity and profile fields; only id is required, and id and avatar can be
 * reassigned later.
 */
package com.brimevex.carrental.api.entity

class UserInfo constructor(
    var id: String,
    val mobile: String?,
    var avatar: String?,
    val unionId: String?,
    val nickname: String?,// 用户昵称
    val wxName: String?,// 昵称字段
    val attr1: String?,
    val attr2: String?,
    val attr3: String?,
    val attr4: String?
) {
    /**
     * Builds a user from the id alone, leaving every other field null.
     */
    constructor(id: String) : this(id, null, null, null, null, null, null, null, null, null)
}

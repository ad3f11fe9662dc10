/*
 * Gives the post-event sections separately for member, customer and guest audiences.
 */
package app.music.json

data class MusicPostEventModel(val member: MusicPostEventSectionsModel,
                               val customer: MusicPostEventSectionsModel,
                               val guest: MusicPostEventSectionsModel)

/*
 * Gives the pre-event sections separately for member, customer and guest audiences.
 */
package app.music.json

data class MusicPreEventModel(val member: MusicPreEventSectionsModel,
                              val customer: MusicPreEventSectionsModel,
                              val guest: MusicPreEventSectionsModel)

/*
 * Empty marker interface; ReactionModel implements it to count as a show interaction.
 */
package video.joinbits.domain.model.show

interface ShowInteractionModel

package app;

/**
 * Actions on a user word that UserWordActionOrdinalMapHolder numbers.
 */
enum UserWordAction
{
    DeleteUserWord,
    Recover,
    DeleteUserWordAndAss
}

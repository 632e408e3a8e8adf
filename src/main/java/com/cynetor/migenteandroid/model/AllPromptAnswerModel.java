package com.cynetor.migenteandroid.model;

/**
 * One of the current user's own prompt answers as listed on the edit-profile screen and cached
 * under ALL_ANSWER_PROMPTS; it carries the same keys as any other prompt answer.
 */
public class AllPromptAnswerModel extends Prompt_answers {
}

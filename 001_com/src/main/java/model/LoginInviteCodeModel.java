package model;

public class LoginInviteCodeModel {
}
